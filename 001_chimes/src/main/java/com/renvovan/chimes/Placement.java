/*
 * Values of the PLACEMENT property; method_15434 returns the lowercase name each constant was
 * built with, so DIRECTIONAL gives "directional".
 */
package com.renvovan.chimes;

import java.io.Serializable;

import net.minecraft.class_3542;

public enum Placement implements Serializable, class_3542 {
    NATURAL("natural"),
    DIRECTIONAL("directional");

    private final String name;

    Placement(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
