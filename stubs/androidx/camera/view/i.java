// Stand-in for CameraX view: told once the preview surface may be released (a).
package androidx.camera.view;

public interface i {
    void a();
}
