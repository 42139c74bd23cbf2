package com.wellavo.android;

/**
 * Holds the configuration of the book in the reader.
 */
class BookManager {
	private final BookConfig bookConfig = new BookConfig();

	public BookConfig getBookConfig() {
		return bookConfig;
	}

	static class BookConfig {
		private double splashSeconds = 0;

		public double getSplashSeconds() {
			return splashSeconds;
		}

		public void setSplashSeconds(double splashSeconds) {
			this.splashSeconds = splashSeconds;
		}
	}
}
