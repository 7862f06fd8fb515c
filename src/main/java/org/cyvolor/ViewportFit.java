/*
 * Builds orthographic projections that map content of one aspect ratio into a viewport of another.
 * Either the content fits fully inside with bars, or it fills the viewport and the overflow is
 * cropped.
 */
package org.cyvolor;

import android.opengl.Matrix;

public class ViewportFit {
    public static void orthoFitInside( int contentWidth, int contentHeight,
                                       int viewportWidth, int viewportHeight, float[] projectionMatrix){

        float viewPortAspectRatio = (float) viewportWidth / viewportHeight ;
        float videoAspectRatio = (float) contentWidth / contentHeight;

        // For geometry spanning -1..1 on both axes, widening the bounds on one axis shrinks the
        // content along it. Example: 1920x1080 content in a 1000x1000 viewport gives 1.78 > 1, so
        // top and bottom are ±1.78 and the content fills 56% of the height.
        if( videoAspectRatio > viewPortAspectRatio){
            // up/down side center align
            // projection bounds: left,right,bottom,top: -1, 1, -r, r
            Matrix.orthoM(projectionMatrix, 0, -1, 1, -videoAspectRatio / viewPortAspectRatio, videoAspectRatio / viewPortAspectRatio, -1, 1);
        }else{
            // left/right center align
            // -r, r, -1, 1
            Matrix.orthoM(projectionMatrix, 0,  -viewPortAspectRatio / videoAspectRatio, viewPortAspectRatio / videoAspectRatio,   -1, 1, -1, 1);
        }
    }

    public static void orthoFitOutside( int videoWidth, int videoHeight,
                                        int windowWidth, int windowHeight, float[] projectionMatrix){

        float windowAspectRatio = (float) windowWidth / windowHeight ;
        float videoAspectRatio = (float) videoWidth / videoHeight;

        // The test is reversed here, so the content extends past the window on one axis and is
        // cropped. Example: 1000x1000 content in a 1920x1080 window gives 1 < 1.78, so top and
        // bottom are ±0.56 and only the middle 56% of the content's height shows.
        if( videoAspectRatio < windowAspectRatio){
            // up/down side center align
            // projection bounds: left,right,bottom,top: -1, 1, -r, r
            Matrix.orthoM(projectionMatrix, 0, -1, 1, -videoAspectRatio / windowAspectRatio, videoAspectRatio / windowAspectRatio, -1, 1);
        }else{
            // left/right center align
            // -r, r, -1, 1
            Matrix.orthoM(projectionMatrix, 0,  -windowAspectRatio / videoAspectRatio, windowAspectRatio / videoAspectRatio,   -1, 1, -1, 1);
        }
    }

}
