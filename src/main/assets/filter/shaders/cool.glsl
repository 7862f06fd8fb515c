vec4 applyFilter(vec4 color) {
    return vec4(clamp(color.rgb * vec3(0.85, 1.0, 1.2), 0.0, 1.0), color.a);
}
