/*
 * Writes a string to a file path on external storage, refusing when the storage state is not
 * mounted, and reports success as a boolean.
 */
package com.sydarel.chinesebon_teacher;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileSaver {
	private static final String TAG = FileSaver.class.getSimpleName();

	/**
	 * 判断sd卡是否可用
	 */
	public static boolean isSdCardMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	/**
	 * 把一个字符串存入另一个文件
	 * 
	 * @param content
	 *            原始字符串
	 * @param filePath
	 *            文件路径（包括文件名）
	 * @return 是否保存成功
	 */
	public static boolean writeToFile(String content, String filePath) {
		// Stays false unless the content was written and the stream closed; a file that can't be
		// opened is logged, and other I/O errors are dropped without a log.
		boolean result = false;
		if (!isSdCardMounted()) {
			Log.i(TAG, "SD卡不可用，保存失败");
		} else {
			File file = new File(filePath);

			FileOutputStream outputStream;
			try {
				outputStream = new FileOutputStream(file); // 文件输出流用于将数据写入文件
				// getBytes uses the platform's default charset.
				outputStream.write(content.getBytes());
				outputStream.close(); // 关闭输出流
				result = true;
			} catch (FileNotFoundException e) {
				Log.i(TAG, e.getMessage());
			} catch (IOException e) {
			}
		}

		return result;
	}
}
