// Stand-in for the adbrix SDK's stop switch (com.igaworks.v2.core.SdkStateChecker): the stand-in never stops.
package com.igaworks.v2.core;

public class SdkStateChecker {
    public static boolean isSdkStopped() {
        return false;
    }
}
