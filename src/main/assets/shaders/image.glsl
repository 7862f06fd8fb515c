precision mediump float;
varying vec2 vTexCoord;
uniform sampler2D uTexture;
vec4 applyFilter(vec4 color);

void main() {
    gl_FragColor = applyFilter(texture2D(uTexture, vTexCoord));
}
