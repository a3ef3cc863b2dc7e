/*
 * Empty interface typing BindDocumentApplyView's callback, which click handling casts to
 * DispatchingCallback.
 */
package com.draletia.yiquantong.business.workspace.document.view;

public interface BindDocumentHost {
}
