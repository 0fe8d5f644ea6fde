/*
 * Holds one submission of five scored categories plus an integer userType. Each category is a
 * float paired with a free-text comment. Values are set only by the constructor and there are no
 * setters. The field names match those of MainResponse, whose lists come back from the same
 * MainAPI.getData call.
 */
package com.talneza.app.bojxonaxizmatinibaholash.requests;

public class MainRequest {
    /**
     * Scores are floats, so fractional values survive, and nothing here checks their range.
     */
    float muomala;
    String muomalaComment;
    float rasmiylashturuv;
    String rasmiylashturuvComment;
    float kurik;
    String kurikComment;
    float elektron;
    String elektronComment;
    float sharoit;
    String sharoitComment;
    int userType;

    /**
     * Arguments alternate score then comment per category, so swapping two scores or two comments
     * still compiles and goes unnoticed.
     */
    public MainRequest(float muomala, String muomalaComment, float rasmiylashturuv, String rasmiylashturuvComment, float kurik, String kurikComment, float elektron, String elektronComment, float sharoit, String sharoitComment, int userType) {
        this.muomala = muomala;
        this.muomalaComment = muomalaComment;
        this.rasmiylashturuv = rasmiylashturuv;
        this.rasmiylashturuvComment = rasmiylashturuvComment;
        this.kurik = kurik;
        this.kurikComment = kurikComment;
        this.elektron = elektron;
        this.elektronComment = elektronComment;
        this.sharoit = sharoit;
        this.sharoitComment = sharoitComment;
        this.userType = userType;
    }

    public float getMuomala() {
        return muomala;
    }

    public String getMuomalaComment() {
        return muomalaComment;
    }

    public float getRasmiylashturuv() {
        return rasmiylashturuv;
    }

    public String getRasmiylashturuvComment() {
        return rasmiylashturuvComment;
    }

    public float getKurik() {
        return kurik;
    }

    public String getKurikComment() {
        return kurikComment;
    }

    public float getElektron() {
        return elektron;
    }

    public String getElektronComment() {
        return elektronComment;
    }

    public float getSharoit() {
        return sharoit;
    }

    public String getSharoitComment() {
        return sharoitComment;
    }

    public int getUserType() {
        return userType;
    }
}
