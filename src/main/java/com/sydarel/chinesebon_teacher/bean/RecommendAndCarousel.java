/*
 * Pairs the carousel list and the recommend list from one JSON object, filled from the keys
 * carousel and recommend.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;
import com.sydarel.chinesebon_teacher.courses.bean.Carousel;

import java.util.List;

public class RecommendAndCarousel{

    /**
     * Either list is null when its key is missing, so callers should check before iterating.
     */
    @SerializedName("carousel")
    private List<Carousel> carouselList;
    @SerializedName("recommend")
    private List<Recommend> recommendList;
    public List<Carousel> getCarouselList() {
        return carouselList;
    }

    public List<Recommend> getRecommendList() {
        return recommendList;
    }

    public void setCarouselList(List<Carousel> carouselList) {
        this.carouselList = carouselList;
    }

    public void setRecommendList(List<Recommend> recommendList) {
        this.recommendList = recommendList;
    }
}
