vec4 applyFilter(vec4 color) {
    float grey = dot(color.rgb, vec3(0.299, 0.587, 0.114));
    return vec4(grey, grey, grey, color.a);
}
