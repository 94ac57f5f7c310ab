/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service that no registry serves.
 * It has no ads to give: every load answers through its error callback, on the main thread.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
}
