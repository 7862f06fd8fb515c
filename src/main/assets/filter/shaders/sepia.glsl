vec4 applyFilter(vec4 color) {
    vec3 c = color.rgb;
    return vec4(dot(c, vec3(0.393, 0.769, 0.189)),
                dot(c, vec3(0.349, 0.686, 0.168)),
                dot(c, vec3(0.272, 0.534, 0.131)), color.a);
}
