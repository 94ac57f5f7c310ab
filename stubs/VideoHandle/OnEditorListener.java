/*
 * Stand-in for EpMedia's editor callback (EpMedia is not served). Called from the editor's
 * worker thread.
 */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
