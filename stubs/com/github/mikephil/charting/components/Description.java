// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, not served): Description, the
// text drawn in the chart's lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
