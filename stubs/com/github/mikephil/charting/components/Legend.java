// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, not served): Legend. Its
// settings are kept; this stand-in draws no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
