/*
 * Immutable holder for a Kwai face-verification result: an error message and code, plus three URLs
 * (envokeKwaiFaceVerifyUrl, envokeKsnebulaFaceVerifyUrl, qrCodeFaceVerifyUrl). Every field is set
 * once in the constructor and is only read through getters.
 */
package com.pelberex.platform.entity.kwai;

/**
 * 快手侧主动人脸校验
 */
public final class KwaiFaceAuth {
    private final String verifyErrorMsg;
    private final Integer verifyErrorCode;
    private final String envokeKwaiFaceVerifyUrl;
    private final String envokeKsnebulaFaceVerifyUrl;
    private final String qrCodeFaceVerifyUrl;

    /**
     * No argument is validated, so any of them may be null.
     */
    public KwaiFaceAuth(String verifyErrorMsg, Integer verifyErrorCode, String envokeKwaiFaceVerifyUrl, String envokeKsnebulaFaceVerifyUrl, String qrCodeFaceVerifyUrl) {
        this.verifyErrorMsg = verifyErrorMsg;
        this.verifyErrorCode = verifyErrorCode;
        this.envokeKwaiFaceVerifyUrl = envokeKwaiFaceVerifyUrl;
        this.envokeKsnebulaFaceVerifyUrl = envokeKsnebulaFaceVerifyUrl;
        this.qrCodeFaceVerifyUrl = qrCodeFaceVerifyUrl;
    }

    public final String getEnvokeKsnebulaFaceVerifyUrl() {
        return this.envokeKsnebulaFaceVerifyUrl;
    }

    public final String getEnvokeKwaiFaceVerifyUrl() {
        return this.envokeKwaiFaceVerifyUrl;
    }

    public final String getQrCodeFaceVerifyUrl() {
        return this.qrCodeFaceVerifyUrl;
    }

    /**
     * The code is a boxed Integer that may be null, so check it before unboxing.
     */
    public final Integer getVerifyErrorCode() {
        return this.verifyErrorCode;
    }

    public final String getVerifyErrorMsg() {
        return this.verifyErrorMsg;
    }
}
