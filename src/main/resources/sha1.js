// SHA-1 for JsUtils.hex_sha1: the lowercase hex digest of the UTF-8 bytes of a string.
function utf8_bytes(s) {
    var bytes = [];
    for (var i = 0; i < s.length; i++) {
        var c = s.charCodeAt(i);
        if (c >= 0xd800 && c < 0xdc00 && i + 1 < s.length) {
            c = 0x10000 + ((c - 0xd800) << 10) + (s.charCodeAt(++i) - 0xdc00);
        }
        if (c < 0x80) {
            bytes.push(c);
        } else if (c < 0x800) {
            bytes.push(0xc0 | (c >> 6), 0x80 | (c & 63));
        } else if (c < 0x10000) {
            bytes.push(0xe0 | (c >> 12), 0x80 | ((c >> 6) & 63), 0x80 | (c & 63));
        } else {
            bytes.push(0xf0 | (c >> 18), 0x80 | ((c >> 12) & 63), 0x80 | ((c >> 6) & 63), 0x80 | (c & 63));
        }
    }
    return bytes;
}

function rotl(x, n) {
    return (x << n) | (x >>> (32 - n));
}

function hex_sha1(s) {
    var b = utf8_bytes(String(s));
    var bits = b.length * 8;
    b.push(0x80);
    while (b.length % 64 != 56) {
        b.push(0);
    }
    for (var k = 7; k >= 0; k--) {
        b.push(Math.floor(bits / Math.pow(2, 8 * k)) & 0xff);
    }
    var h = [0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476, 0xc3d2e1f0];
    var w = [];
    for (var i = 0; i < b.length; i += 64) {
        for (var t = 0; t < 80; t++) {
            w[t] = t < 16
                ? (b[i + 4 * t] << 24) | (b[i + 4 * t + 1] << 16) | (b[i + 4 * t + 2] << 8) | b[i + 4 * t + 3]
                : rotl(w[t - 3] ^ w[t - 8] ^ w[t - 14] ^ w[t - 16], 1);
        }
        var v = h.slice(0);
        for (t = 0; t < 80; t++) {
            var f, c;
            if (t < 20) {
                f = (v[1] & v[2]) | (~v[1] & v[3]);
                c = 0x5a827999;
            } else if (t < 40) {
                f = v[1] ^ v[2] ^ v[3];
                c = 0x6ed9eba1;
            } else if (t < 60) {
                f = (v[1] & v[2]) | (v[1] & v[3]) | (v[2] & v[3]);
                c = 0x8f1bbcdc;
            } else {
                f = v[1] ^ v[2] ^ v[3];
                c = 0xca62c1d6;
            }
            var tmp = (rotl(v[0], 5) + f + v[4] + c + w[t]) | 0;
            v = [tmp, v[0], rotl(v[1], 30), v[2], v[3]];
        }
        for (k = 0; k < 5; k++) {
            h[k] = (h[k] + v[k]) | 0;
        }
    }
    var hex = '';
    for (k = 0; k < 5; k++) {
        hex += ('0000000' + (h[k] >>> 0).toString(16)).slice(-8);
    }
    return hex;
}
