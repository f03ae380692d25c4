/*
 * Plain settings bean of ten fields with matching getters and setters and no behaviour; it stores
 * values as given and performs no checks between them.
 */
package cn.galravan.xinyu.model.entity.element.three21;

public class Display {

    /**
     * Stored as an int rather than a boolean, like isEvaluate and picDisplay, so unset instances
     * read 0 and any other int is accepted.
     */
    private int isProblems;
    /**
     * Each def field starts null until its setter runs.
     */
    private String defActivityContent;
    private String defExitProblem;
    private String defSolveResult;
    private String defProcessSolve;
    /**
     * Held as a String, as is minLength; nothing here converts them to numbers or checks that
     * minLength does not exceed maxLength, so a caller comparing them must parse first and handle
     * null or non-numeric text.
     */
    private String maxLength;
    private String defSolveSpeech;
    private int isEvaluate;
    private String minLength;
    private int picDisplay;

    public String getDefActivityContent() {
        return defActivityContent;
    }

    public String getDefExitProblem() {
        return defExitProblem;
    }

    public String getDefProcessSolve() {
        return defProcessSolve;
    }

    public String getDefSolveResult() {
        return defSolveResult;
    }

    public String getDefSolveSpeech() {
        return defSolveSpeech;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public int getIsProblems() {
        return isProblems;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public String getMinLength() {
        return minLength;
    }

    public int getPicDisplay() {
        return picDisplay;
    }

    public void setDefActivityContent(String defActivityContent) {
        this.defActivityContent = defActivityContent;
    }

    public void setDefExitProblem(String defExitProblem) {
        this.defExitProblem = defExitProblem;
    }

    public void setDefProcessSolve(String defProcessSolve) {
        this.defProcessSolve = defProcessSolve;
    }

    public void setDefSolveResult(String defSolveResult) {
        this.defSolveResult = defSolveResult;
    }

    public void setDefSolveSpeech(String defSolveSpeech) {
        this.defSolveSpeech = defSolveSpeech;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public void setIsProblems(int isProblems) {
        this.isProblems = isProblems;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(String minLength) {
        this.minLength = minLength;
    }

    public void setPicDisplay(int picDisplay) {
        this.picDisplay = picDisplay;
    }
}
