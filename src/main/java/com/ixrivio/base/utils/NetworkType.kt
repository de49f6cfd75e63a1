/*
 * Lists the connection kinds a network check can report, including unknown and no connection.
 */
package com.ixrivio.base.utils

enum class NetworkType {
    NETWORK_WIFI,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
