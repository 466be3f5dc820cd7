/*
 * Holds the full detail for one course: its info object, whether it is favorited together with the
 * favorite id, the review list with a review count, and the teacher's info. Gson fills these
 * fields from the JSON keys bsCourseInfo, isFavority, bsEvaluationList, favorityId and
 * teacherInfo, while evaNum uses its own name as the key. All accessors are plain, so any nested
 * object or list is null when its key is absent.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;
import com.sydarel.chinesebon_teacher.courses.bean.ReviewEx;

import java.util.List;

/**
 * @description: 课程详情
 **/
public class CourseDetail {
    /**
     * bsCourseInfo : {"singleHour":20,"categoriesId":9,"courseDesc":"fghj","courseName":"测试课程","endTime":1541256266000,"upLimit":12,"courseId":28,"finishTime":null,"imgUrl":"http://pic.example/BD8D119A18464E4F8F9525653FBFDDC6.jpg","videoRelativePath":"/course/BEB39F609FC34C219B3E110721723AF6.mp4","price":20,"language":"zh_CN","startTime":1541256266000,"introductionPicture":"/course/BD8D119A18464E4F8F9525653FBFDDC6.jpg","totalPrice":240,"keyword":"yvyh","videoUrl":"http://pic.example/BEB39F609FC34C219B3E110721723AF6.mp4","objectLanguage":"zh_CN","bottomLimit":1,"serviceMode":"zaixian","recommend":"yhv","classNum":12,"unitPrice":4,"type":1,"count":null,"status":6,"teachObject":"fdf","teachTarget":"fsdfs","teacherId":42}
     * isFavority : false
     * bsEvaluationList : [{"content":"老师很棒","isExecuted":0,"avatar":"http://pic.example/C32D1E2A48814131A094B928964DF460.jpg!8_6","userId":76,"num":0,"beEvalaId":100,"nickname":"示例用户","imgUrl":["http://pic.example/691F7B7518C945F3A6FE0A0A09E9D612.png","http://pic.example/B045BD80AB914AB5E14F26591D8C566E.png"],"star":5,"evaStatus":0,"isOpen":1,"validStatus":0},{"content":"老师很棒","isExecuted":0,"avatar":"http://pic.example/C32D1E2A48814131A094B928964DF460.jpg!8_6","userId":76,"num":0,"beEvalaId":99,"nickname":"示例用户","imgUrl":["http://pic.example/691F7B7518C945F3A6FE0A0A09E9D612.png","http://pic.example/B045BD80AB914AB5E14F26591D8C566E.png"],"star":5,"evaStatus":0,"isOpen":1,"validStatus":0},{"content":"老师很棒","isExecuted":0,"avatar":"http://pic.example/C32D1E2A48814131A094B928964DF460.jpg!8_6","userId":76,"num":0,"beEvalaId":98,"nickname":"示例用户","imgUrl":["http://pic.example/691F7B7518C945F3A6FE0A0A09E9D612.png","http://pic.example/B045BD80AB914AB5E14F26591D8C566E.png"],"star":5,"evaStatus":0,"isOpen":1,"validStatus":0},{"content":"老师很棒","isExecuted":0,"avatar":"http://pic.example/C32D1E2A48814131A094B928964DF460.jpg!8_6","userId":76,"num":0,"beEvalaId":97,"nickname":"示例用户","imgUrl":["http://pic.example/691F7B7518C945F3A6FE0A0A09E9D612.png","http://pic.example/B045BD80AB914AB5E14F26591D8C566E.png"],"star":5,"evaStatus":0,"isOpen":1,"validStatus":0},{"content":"老师很棒","isExecuted":0,"avatar":"http://pic.example/C32D1E2A48814131A094B928964DF460.jpg!8_6","userId":76,"num":0,"beEvalaId":96,"nickname":"示例用户","imgUrl":["http://pic.example/691F7B7518C945F3A6FE0A0A09E9D612.png","http://pic.example/B045BD80AB914AB5E14F26591D8C566E.png"],"star":5,"evaStatus":0,"isOpen":1,"validStatus":0},{"content":"老师很棒","isExecuted":0,"avatar":"http://pic.example/C32D1E2A48814131A094B928964DF460.jpg!8_6","userId":76,"num":0,"beEvalaId":95,"nickname":"示例用户","imgUrl":["http://pic.example/691F7B7518C945F3A6FE0A0A09E9D612.png","http://pic.example/B045BD80AB914AB5E14F26591D8C566E.png"],"star":5,"evaStatus":0,"isOpen":1,"validStatus":0},{"content":"老师很棒","isExecuted":0,"avatar":"http://pic.example/C32D1E2A48814131A094B928964DF460.jpg!8_6","userId":76,"num":0,"beEvalaId":94,"nickname":"示例用户","imgUrl":["http://pic.example/691F7B7518C945F3A6FE0A0A09E9D612.png","http://pic.example/B045BD80AB914AB5E14F26591D8C566E.png"],"star":5,"evaStatus":0,"isOpen":1,"validStatus":0},{"content":"老师很棒","isExecuted":0,"avatar":"http://pic.example/C32D1E2A48814131A094B928964DF460.jpg!8_6","userId":76,"num":0,"beEvalaId":93,"nickname":"示例用户","imgUrl":["http://pic.example/691F7B7518C945F3A6FE0A0A09E9D612.png","http://pic.example/B045BD80AB914AB5E14F26591D8C566E.png"],"star":5,"evaStatus":0,"isOpen":1,"validStatus":0}]
     * evaNum : 1
     * teacherInfo : {"summary":"","userName":"示例老师","realName":"示例老师","stcId":6,"isPrimary":"","icon":"http://pic.example/C32D1E2A48814131A094B928964DF460.jpg!8_6","isRecommend":"","teacherId":54,"country":"","userId":73}
     */

    @SerializedName(value = "bsCourseInfo")
    private CourseInfo courseInfo;
    /**
     * isFavority is a primitive boolean, so a missing key reads false, the same as an explicit
     * false.
     */
    @SerializedName(value = "isFavority")
    private boolean isFavority;
    /**
     * The JSON array under bsEvaluationList becomes a List of ReviewEx, with Gson using the
     * field's generic type to pick the element class. The list is null, not empty, when the key is
     * missing.
     */
    @SerializedName(value = "bsEvaluationList")
    private List<ReviewEx> reviewList;
    /**
     * evaNum is stored apart from reviewList and never derived from it. The example has evaNum 1
     * beside eight reviews, so use reviewList.size() when the count of loaded entries is wanted.
     */
    private int evaNum;
    /**
     * The JSON key favorityId is read into favoriteId. The example has no such key, so the field
     * stays 0, and that can't be told from a real id of 0.
     */
    @SerializedName(value = "favorityId")
    private int favoriteId;
    /**
     * teacherInfo is a nested object whose type is shared with AuditInfo. In the example, several
     * of its string fields are empty.
     */
    @SerializedName(value = "teacherInfo")
    private TeacherInfo teacherInfo;

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public int getEvaNum() {
        return evaNum;
    }

    public int getFavoriteId() {
        return favoriteId;
    }

    public List<ReviewEx> getReviewList() {
        return reviewList;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public boolean isFavority() {
        return isFavority;
    }

    public void setCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }

    public void setEvaNum(int evaNum) {
        this.evaNum = evaNum;
    }

    public void setFavoriteId(int favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * This setter changes only isFavority and leaves favoriteId as it was, so the two are updated
     * separately.
     */
    public void setIsFavority(boolean isFavority) {
        this.isFavority = isFavority;
    }

    public void setReviewList(List<ReviewEx> reviewList) {
        this.reviewList = reviewList;
    }

    public void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }
}
