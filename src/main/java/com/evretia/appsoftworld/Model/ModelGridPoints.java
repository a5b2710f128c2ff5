/*
 * Wraps one points value as text, fixed at construction.
 */
package com.evretia.appsoftworld.Model;

public class ModelGridPoints {
    private String points;

    public ModelGridPoints(String points) {
        this.points = points;
    }

    public String getPoints() {
        return points;
    }
}
