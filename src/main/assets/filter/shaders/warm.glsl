vec4 applyFilter(vec4 color) {
    return vec4(clamp(color.rgb * vec3(1.15, 1.05, 0.85), 0.0, 1.0), color.a);
}
