/* Stand-in for the C++ runtime that MMKV loads before its own library; the MMKV stand-in needs none. */
