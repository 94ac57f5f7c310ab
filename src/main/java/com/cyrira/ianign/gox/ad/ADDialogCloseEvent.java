/*
 * Payload-free EventBus event; the AdActivity and AdFragment receivers clear their isShowDialog
 * flag when it arrives.
 */
package com.cyrira.ianign.gox.ad;

public class ADDialogCloseEvent {
}
