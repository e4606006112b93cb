/*
 * Holds an immutable set of face-detection settings: confidence and NMS thresholds, a face-size
 * filter, a maximum face count, and flags for all-orientation, detection-only and video mode. All
 * values are fixed at construction and read through getters.
 */
package brarovel.ai.aiart.Face;

/**
 * 人脸检测模型配置
 */
public final class Config {
    private final float confThresh;         ///< 检测阈值
    private final boolean detAllOrient;     ///< 四向人脸检测
    private final int faceSizeThresh;       ///< 人脸大小筛选
    private final int maxFaceCount;         ///< 最多检测的人脸数
    private final float nmsThresh;          ///< nms阈值
    private final boolean onlyDet;
    private final boolean videoMode;        ///< 视频模式

    /**
     * 无参构造，所有参数取默认值
     */
    public Config() {
        // Delegates with zero thresholds, zero size and count, and every flag false.
        this(0.0f, false, 0, 0, 0.0f, false, false);
    }

    /**
     * Values are stored as given with no range checks, so callers must supply sensible thresholds
     * and counts.
     */
    public Config(float confThresh, boolean detAllOrient, int faceSizeThresh,
                  int maxFaceCount, float nmsThresh, boolean onlyDet, boolean videoMode) {
        this.confThresh = confThresh;
        this.detAllOrient = detAllOrient;
        this.faceSizeThresh = faceSizeThresh;
        this.maxFaceCount = maxFaceCount;
        this.nmsThresh = nmsThresh;
        this.onlyDet = onlyDet;
        this.videoMode = videoMode;
    }

    public float getConfThresh() {
        return confThresh;
    }

    public boolean isDetAllOrient() {
        return detAllOrient;
    }

    public int getFaceSizeThresh() {
        return faceSizeThresh;
    }

    public int getMaxFaceCount() {
        return maxFaceCount;
    }

    public float getNmsThresh() {
        return nmsThresh;
    }

    public boolean isOnlyDet() {
        return onlyDet;
    }

    public boolean isVideoMode() {
        return videoMode;
    }
}
