/*
 * Holds the parsed reply to MainAPI.getData as five lists of MainRows, one for each category that
 * MainRequest scores, each set by the constructor and read through its own getter.
 */
package com.talneza.app.bojxonaxizmatinibaholash.responses;

import com.talneza.app.bojxonaxizmatinibaholash.rows.MainRows;

import java.util.ArrayList;

public class MainResponse {
    ArrayList<MainRows> muomala;
    ArrayList<MainRows> rasmiylashturuv;
    ArrayList<MainRows> kurik;
    ArrayList<MainRows> elektron;
    ArrayList<MainRows> sharoit;

    public MainResponse(ArrayList<MainRows> muomala, ArrayList<MainRows> rasmiylashturuv, ArrayList<MainRows> kurik, ArrayList<MainRows> elektron, ArrayList<MainRows> sharoit) {
        this.muomala = muomala;
        this.rasmiylashturuv = rasmiylashturuv;
        this.kurik = kurik;
        this.elektron = elektron;
        this.sharoit = sharoit;
    }

    /**
     * Each getter returns the stored list itself, so a caller's changes alter this response, and
     * it is null if the constructor received null.
     */
    public ArrayList<MainRows> getMuomala() {
        return muomala;
    }

    public ArrayList<MainRows> getRasmiylashturuv() {
        return rasmiylashturuv;
    }

    public ArrayList<MainRows> getKurik() {
        return kurik;
    }

    public ArrayList<MainRows> getElektron() {
        return elektron;
    }

    public ArrayList<MainRows> getSharoit() {
        return sharoit;
    }
}
