// Stand-in for the GL view's render thread (GLSurfaceView's GLThread): it keeps the render-state
// flags ProjectGLView reads (paused follows requestPaused) and counts render requests; with no
// EGL here it draws nothing.
package com.dratalia.smartsuite.graphics;

import java.lang.ref.WeakReference;

public class RenderThread extends Thread {
    public final WeakReference<GLBaseView> view;
    public boolean requestPaused;
    public boolean requestRender;
    public boolean renderComplete;
    public boolean paused;
    public boolean exited;
    public boolean shouldExit;
    public int renderMode = 1;
    public int renderRequests;

    public RenderThread(WeakReference<GLBaseView> view) {
        super("GLThread");
        this.view = view;
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (GLBaseView.threadManager) {
            while (!shouldExit) {
                // Pauses and resumes as asked, and says so (ProjectActivity.onPause waits for it).
                if (paused != requestPaused) {
                    paused = requestPaused;
                    GLBaseView.threadManager.notifyAll();
                }
                if (requestRender && !requestPaused) {
                    requestRender = false;
                    renderComplete = true;
                    GLBaseView.threadManager.notifyAll();
                }
                try {
                    GLBaseView.threadManager.wait();
                } catch (InterruptedException e) {
                    break;
                }
            }
            exited = true;
            GLBaseView.threadManager.notifyAll();
        }
    }

    public void setRenderMode(int mode) {
        synchronized (GLBaseView.threadManager) {
            renderMode = mode;
            GLBaseView.threadManager.notifyAll();
        }
    }

    public void requestRender() {
        synchronized (GLBaseView.threadManager) {
            requestRender = true;
            renderRequests++;
            GLBaseView.threadManager.notifyAll();
        }
    }

    public void requestExit() {
        synchronized (GLBaseView.threadManager) {
            shouldExit = true;
            GLBaseView.threadManager.notifyAll();
        }
    }
}
