/*
 * Holds the image resource, title and small title for one carousel page. It starts as carousel_1
 * with empty strings, so any field left unset still gives a drawable and non-null text.
 */
package com.synerex.carousel;

import com.synerex.R;

public class CarouselItem {

    private int imageRes = R.drawable.carousel_1;

    private String title = "";

    private String smallTitle = "";

    public final int getImageRes() {
        return imageRes;
    }

    public final String getSmallTitle() {
        return smallTitle;
    }

    public final String getTitle() {
        return title;
    }

    public final void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public final void setSmallTitle(String smallTitle) {
        this.smallTitle = smallTitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

}
