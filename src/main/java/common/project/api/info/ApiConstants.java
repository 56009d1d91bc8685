package common.project.api.info;

import app.ui.ImageLoader;

public class ApiConstants {

    // The address MyApp.onCreate sets, read when CommonDao first uses this class.
    public static String BASE_URL = ImageLoader.baseUrl;
}
