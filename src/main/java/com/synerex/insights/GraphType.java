/*
 * Names the graphs the insights screen can show, each with a numeric code and a text key, and maps
 * either a code or a chart source type back to a graph.
 */
package com.synerex.insights;

import com.synerex.util.ChartType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum GraphType {
    BLOOD_PRESSURE_GRAPH(1, "BLOOD_PRESSURE"),
    PULSE_GRAPH(2, "PULSE_GRAPH"),
    WEIGHT_GRAPH(3, "WEIGHT_GRAPH"),
    SYSTOLIC_CHART(4, "SYSTOLIC_CHART"),
    DIASTOLIC_CHART(5, "DIASTOLIC_CHART"),
    UNKNOWN(-1, "UNKNOWN");

    private final int value;
    private final String key;

    GraphType(int value, String key) {
        this.value = value;
        this.key = key;
    }

    public final int getValue() {
        return this.value;
    }

    public final String getKey() {
        return this.key;
    }

    public static final class GraphTypeLookup {
        private GraphTypeLookup() {
        }

        public GraphTypeLookup(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Linear scan by code; any code not listed, such as 0, yields UNKNOWN.
         */
        public final GraphType fromValue(int value) {
            for (GraphType g : GraphType.values()) {
                if (g.getValue() == value) return g;
            }
            return UNKNOWN;
        }

        /**
         * Compares the source's chart key with each key. A null source compares null, which no key
         * equals, so it gives SYSTOLIC_CHART, as does any unmatched key, rather than UNKNOWN. The
         * blood-pressure key is "BLOOD_PRESSURE", not the constant's name.
         */
        public final GraphType fromSource(ChartType type) {
            for (GraphType g : GraphType.values()) {
                if (Intrinsics.areEqual(g.getKey(), type != null ? type.getChartKey() : null)) return g;
            }
            return SYSTOLIC_CHART;
        }

        /**
         * True only for codes 4 and 5, the systolic and diastolic charts.
         */
        public final boolean isBarChart(int graphTypeValue) {
            return graphTypeValue == SYSTOLIC_CHART.getValue() || graphTypeValue == DIASTOLIC_CHART.getValue();
        }
    }

    public static final GraphTypeLookup lookup = new GraphTypeLookup(null);
}
