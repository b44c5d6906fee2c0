/*
 * Converts a Word file to PDF by starting an OpenOffice process from a caller-supplied command,
 * connecting to it on the local machine at the converter library's default port, and converting
 * over that connection. Nested finally blocks close the connection first, then the process,
 * whether or not the steps succeed.
 */
package com.github.belnelio.common.tool.util;

import com.artofsolving.jodconverter.DocumentConverter;
import com.artofsolving.jodconverter.openoffice.connection.OpenOfficeConnection;
import com.artofsolving.jodconverter.openoffice.connection.SocketOpenOfficeConnection;
import com.artofsolving.jodconverter.openoffice.converter.OpenOfficeDocumentConverter;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * word转PDF
 *
 */
public class WordToPDF {

    static Logger logger = LoggerFactory.getLogger(WordToPDF.class);

    /**
     * word转换成PDF
     *
     * @param wordFilePath      word路径
     * @param pdfFilePath       pdf路径
     * @param openOfficeExePath 安装openoffice.org的安装目录下的 soffice.exe 
     * @throws IOException 异常操作
     */
    public static void wordToPDF(String wordFilePath, String pdfFilePath, String openOfficeExePath) throws IOException {

        File docFile = new File(wordFilePath);
        // A missing source only logs and returns, so callers get no exception and no PDF.
        if (!docFile.exists()) {
            logger.info("源文件不存在！");
            return;
        }
        File pdfFile = new File(pdfFilePath);
        // getParentFile is null for a bare file name, so no directory is created.
        File path = pdfFile.getParentFile();
        if (path != null && !path.exists()) {
            path.mkdirs();
        }


        // The socket connection below expects this process to listen on the default port.
        Process pro = Runtime.getRuntime().exec(openOfficeExePath);
        OpenOfficeConnection connection = new SocketOpenOfficeConnection("127.0.0.1", SocketOpenOfficeConnection.DEFAULT_PORT);
        try {
            connection.connect();
            try {
                DocumentConverter converter = new OpenOfficeDocumentConverter(connection);
                converter.convert(docFile, pdfFile);
            } finally {
                // Runs even when conversion throws, before the process is destroyed.
                connection.disconnect();
            }
        } finally {
            pro.destroy();
        }
    }

}
