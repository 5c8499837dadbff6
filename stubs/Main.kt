// Stand-in for the app's backend, which can't be had: starts it on the port given as the first
// argument (default 8080) and serves until stopped.
package com.sydabex.stub

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: 8080
    println("[stand-in] backend on http://localhost:$port/ (run the app with -Dsydabex.api.baseUrl=http://localhost:$port/)")
    startStandIn(port, wait = true)
}
