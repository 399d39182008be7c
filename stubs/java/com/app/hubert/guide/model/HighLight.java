package com.app.hubert.guide.model;

/**
 * Stand-in for NewbieGuide's HighLight (the library is not served): the shape of a highlight.
 */
public class HighLight {
    public enum Shape {
        ROUND_RECTANGLE
    }
}
