precision mediump float;
uniform sampler2D u_TextureUnit0;
uniform sampler2D u_TextureUnit1;
uniform float intensity;
uniform int usingLut;
varying vec2 v_TextureCoordinates;
void main() {
    vec4 c = texture2D(u_TextureUnit0, v_TextureCoordinates);
    if (usingLut == 0) {
        gl_FragColor = c;
        return;
    }
    float b = c.b * 63.0;
    vec2 q1 = vec2(floor(floor(b) / 8.0), floor(b) - floor(floor(b) / 8.0) * 8.0);
    vec2 q2 = vec2(floor(ceil(b) / 8.0), ceil(b) - floor(ceil(b) / 8.0) * 8.0);
    vec2 rg = 0.5 / 512.0 + (63.0 / 512.0) * c.rg;
    vec4 n1 = texture2D(u_TextureUnit1, vec2(q1.y * 0.125, q1.x * 0.125) + rg);
    vec4 n2 = texture2D(u_TextureUnit1, vec2(q2.y * 0.125, q2.x * 0.125) + rg);
    vec4 n = mix(n1, n2, fract(b));
    gl_FragColor = mix(c, vec4(n.rgb, c.a), intensity);
}
