package com.renvovan.chimes;

import chimes.host.Launcher;

import org.junit.jupiter.api.Test;

/** 002's Fabric layer (ChimesFabric, ChimesClientFabric) started by the stand-in Fabric loader. */
class LayerTest {
    @Test
    void startRegistersEverythingUnderChimes() {
        Launcher.boot(true);
        StartChecks.assertCommonAndClientRegistrations();
    }
}
