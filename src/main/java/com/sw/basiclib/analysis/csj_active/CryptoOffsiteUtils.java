/*
 * Both directions go through crypt, which builds a new Cipher on each call from the same key and
 * IV. Because of this, text encrypted here decrypts here to the same string.
 */
package com.sw.basiclib.analysis.csj_active;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// The app/server body encoding: AES/CBC/PKCS5Padding with the app's key and IV, Base64 without line breaks.
public class CryptoOffsiteUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "SwXftdCtuOffHcz1".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "SwChatAppAesIv01".getBytes(StandardCharsets.UTF_8);
    private static final CryptoOffsiteUtils INSTANCE = new CryptoOffsiteUtils();

    public static CryptoOffsiteUtils getInstance() {
        return INSTANCE;
    }

    public String encrypt(String plain) {
        // A null input is encrypted as the empty string; PKCS5 padding still yields one 16-byte
        // block, which is 24 Base64 characters.
        byte[] bytes = crypt(Cipher.ENCRYPT_MODE, (plain == null ? "" : plain).getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(bytes);
    }

    public String decrypt(String encrypted) {
        if (encrypted == null || encrypted.isEmpty()) {
            return "";
        }
        // Whitespace at the ends is trimmed before decoding; anything else outside the Base64
        // alphabet makes the basic decoder throw IllegalArgumentException.
        return new String(crypt(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(encrypted.trim())), StandardCharsets.UTF_8);
    }

    // The request body form: {"data": encrypt(json)}.
    public HashMap<String, Object> encryptMap(String json) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", encrypt(json));
        return map;
    }

    private static byte[] crypt(int mode, byte[] input) {
        try {
            // A new Cipher on each call means calls through the shared INSTANCE never share cipher
            // state.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return cipher.doFinal(input);
        } catch (Exception e) {
            // Any failure, such as bad padding from a wrong ciphertext, is rethrown unchecked,
            // with the mode named in the message.
            throw new IllegalStateException("AES " + (mode == Cipher.ENCRYPT_MODE ? "encryption" : "decryption") + " failed", e);
        }
    }
}
