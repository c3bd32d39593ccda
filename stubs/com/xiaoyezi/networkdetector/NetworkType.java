// Replaces com.xiaoyezi.networkdetector.NetworkType (NetworkDetector): the kind of a network that
// came up.
package com.xiaoyezi.networkdetector;

public enum NetworkType {
    WIFI, MOBILE, UNKNOWN
}
