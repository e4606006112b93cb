/*
 * Pairs a group name with the FaceSwapModel entries in that group; the setter stores the given
 * list reference as is, so later changes to that list show through getFaceSwapModelList.
 */
package brarovel.ai.aiart.Model;

import java.util.List;

public class FaceSwapModelData {
    private List<FaceSwapModel> faceSwapModelList;
    private String groupName;

    /**
     * @return The faceSwapModelList
     */
    public List<FaceSwapModel> getFaceSwapModelList() {
        return faceSwapModelList;
    }

    /**
     * @param faceSwapModelList The faceSwapModelList
     */
    public void setFaceSwapModelList(List<FaceSwapModel> faceSwapModelList) {
        this.faceSwapModelList = faceSwapModelList;
    }

    /**
     * @return The groupName
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * @param groupName The groupName
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
