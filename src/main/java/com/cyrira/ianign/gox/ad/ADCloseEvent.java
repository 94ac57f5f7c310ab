/*
 * Payload-free EventBus event; the AdActivity and AdFragment receivers run their ad-close
 * callbacks when it arrives.
 */
package com.cyrira.ianign.gox.ad;

public class ADCloseEvent {
}
