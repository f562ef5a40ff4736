// Stand-in for React Native's Promise: what a native method resolves goes back to JavaScript.
package com.facebook.react.bridge

/**
 * React Native's Promise also has reject methods, but this one can only resolve.
 */
interface Promise {
    fun resolve(value: Any?)
}
