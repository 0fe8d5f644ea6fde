package com.talneza.app.bojxonaxizmatinibaholash;

/**
 * The comfort step, with ServicesRate's choices and rules. Next saves the rate and opens
 * FinishRating.
 */
public class ComfortsRate extends ServicesRate {

    @Override
    protected int layoutId() {
        return R.layout.comforts_rate;
    }

    @Override
    protected String rateKey() {
        return FinishRating.COMFORTS_RATE;
    }

    @Override
    protected String commentKey() {
        return FinishRating.COMFORTS_COMMENT;
    }

    @Override
    protected Class<?> nextStep() {
        return FinishRating.class;
    }
}
