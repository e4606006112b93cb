/*
 * Carries one face-detection result: a box, landmark points, a count and scores. It compares,
 * hashes and prints these by array contents rather than by array identity.
 */
package brarovel.ai.aiart.Face;

import java.util.Arrays;
import java.util.Objects;

/**
 * 人脸检测结果
 */
public final class FaceInfo {
    private final int[] box;        //人脸框
    private final int[] landmarks;  //关键点
    private final int num;
    private final float[] score;

    /**
     * The arrays are kept by reference, not copied, so later changes by the caller or through the
     * getters alter this object and its hash code.
     */
    public FaceInfo(int[] box, int[] landmarks, int num, float[] score) {
        this.box = box;
        this.landmarks = landmarks;
        this.num = num;
        this.score = score;
    }

    public int[] getBox() {
        return box;
    }

    public int[] getLandmarks() {
        return landmarks;
    }

    public int getNum() {
        return num;
    }

    public float[] getScore() {
        return score;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Arrays.hashCode(box), Arrays.hashCode(landmarks), num, Arrays.hashCode(score));
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another FaceInfo with the same num and element-wise equal arrays; two null
        // arrays in the same slot also count as equal.
        return this == o || o != null && FaceInfo.class == o.getClass()
                && num == ((FaceInfo) o).num
                && Objects.deepEquals(box, ((FaceInfo) o).box)
                && Objects.deepEquals(landmarks, ((FaceInfo) o).landmarks)
                && Objects.deepEquals(score, ((FaceInfo) o).score);
    }

    @Override
    public String toString() {
        return "FaceInfo{" +
                "box=" + Arrays.toString(box) +
                ", landmarks=" + Arrays.toString(landmarks) +
                ", num=" + num +
                ", score=" + Arrays.toString(score) +
                '}';
    }
}
