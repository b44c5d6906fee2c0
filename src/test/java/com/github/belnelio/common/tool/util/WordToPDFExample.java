package com.github.belnelio.common.tool.util;

/**
 * Example: Word file args[0] to PDF args[1]; the office must already listen.
 */
public class WordToPDFExample {

    static final String OFFICE = "soffice --headless --accept=socket,host=127.0.0.1,port=8100;urp; --norestore";

    public static void main(String[] args) throws Exception {
        WordToPDF.wordToPDF(args[0], args[1], OFFICE);
    }
}
