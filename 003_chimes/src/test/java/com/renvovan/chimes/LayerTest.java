package com.renvovan.chimes;

import chimes.host.Launcher;

import org.junit.jupiter.api.Test;

/** 003's Forge layer (ChimesForge and its event subscribers) started by the stand-in FML. */
class LayerTest {
    @Test
    void startRegistersEverythingUnderChimes() {
        Launcher.boot(true);
        StartChecks.assertCommonAndClientRegistrations();
    }
}
