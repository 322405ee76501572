package com.talmevan.shayinhe.jsinterface.response;

public class SwipeTouchResponse {
    private String swipeTouch;

    public SwipeTouchResponse(String swipeTouch) {
        this.swipeTouch = swipeTouch;
    }

    public String getSwipeTouch() {
        return swipeTouch;
    }
}
