#extension GL_OES_EGL_image_external : require
precision mediump float;
varying vec2 vTexCoord;
uniform samplerExternalOES uTexture;
vec4 applyFilter(vec4 color);

void main() {
    gl_FragColor = applyFilter(texture2D(uTexture, vTexCoord));
}
