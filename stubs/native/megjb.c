/* Stand-in for the native library libmegjb.so that CmgameApplication loads: empty. */
