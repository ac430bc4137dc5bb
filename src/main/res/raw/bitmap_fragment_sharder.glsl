precision mediump float;
uniform sampler2D sTexture;
uniform float H;
uniform float S;
uniform float L;
varying vec2 vTexCoord;
const mat3 toYiq = mat3(0.299, 0.596, 0.211, 0.587, -0.274, -0.523, 0.114, -0.322, 0.312);
const mat3 toRgb = mat3(1.0, 1.0, 1.0, 0.956, -0.272, -1.106, 0.621, -0.647, 1.703);
void main() {
    vec4 c = texture2D(sTexture, vTexCoord);
    vec3 yiq = toYiq * c.rgb;
    float a = H * 6.2831853;
    yiq.yz = mat2(cos(a), sin(a), -sin(a), cos(a)) * yiq.yz;
    yiq.yz *= S * 0.5;
    yiq.x *= L;
    gl_FragColor = vec4(clamp(toRgb * yiq, 0.0, 1.0), c.a);
}
