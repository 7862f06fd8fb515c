package render.gl.view.preview;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The GL preview: a GLES 2 surface that renders when asked, and measures to the aspect of its
 * content inside the room its parent gives.
 */
public class PreviewGLView extends GLSurfaceView {
    private int contentWidth;
    private int contentHeight;

    public PreviewGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before setRenderer, which fixes the GL context version.
        setEGLContextClientVersion(2);
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        // setRenderMode only works once a renderer is set, so it follows the super call.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Sets the size of the content, whose aspect the view keeps.
     */
    public void setSize(int width, int height) {
        contentWidth = width;
        contentHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (contentWidth > 0 && contentHeight > 0) {
            // Long products avoid int overflow. For example, in a 1080×1920 parent with 3:4
            // content, 4320 ≤ 5760, so the height becomes 1080×4/3 = 1440.
            if ((long) width * contentHeight > (long) height * contentWidth) {
                width = (int) ((long) height * contentWidth / contentHeight);
            } else {
                height = (int) ((long) width * contentHeight / contentWidth);
            }
        }
        setMeasuredDimension(width, height);
    }
}
