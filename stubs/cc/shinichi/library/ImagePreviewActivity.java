/*
 * Stand-in for the ImagePreview library's viewer (cc.shinichi.library): swipes through
 * ImagePreview's pictures from its index, each zoomable; close finishes, download saves the shown
 * picture into Pictures/ImagePreview and has the gallery scan it.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ImagePreviewActivity extends Activity {
    private ViewPager2 pager;
    private List<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePreview preview = ImagePreview.getInstance();
        images = preview.getImageList();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(this);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PhotoView view = new PhotoView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Every picture, large or animated, goes into a PhotoView through Glide. The
                // ImagePreview library instead shows still pictures in a subsampling view that
                // loads large ones in tiles.
                Glide.with(holder.itemView).load(images.get(position)).into((PhotoView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        root.addView(pager, -1, -1);
        TextView indicator = button("", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        pager.setCurrentItem(preview.getIndex(), false);
        root.addView(indicator);
        if (preview.isShowCloseButton()) {
            TextView close = button("关闭", Gravity.TOP | Gravity.START);
            close.setOnClickListener(v -> finish());
            root.addView(close);
        }
        if (preview.isShowDownButton()) {
            TextView down = button("下载", Gravity.BOTTOM | Gravity.END);
            down.setOnClickListener(v -> download(images.get(pager.getCurrentItem())));
            root.addView(down);
        }
        setContentView(root);
    }

    private TextView button(String text, int gravity) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, gravity));
        return view;
    }

    private void download(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String path = null;
            try {
                File cached = Glide.with(getApplicationContext()).downloadOnly().load(url).submit().get();
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ImagePreview");
                dir.mkdirs();
                String name = url.substring(url.lastIndexOf('/') + 1);
                File file = new File(dir, System.currentTimeMillis() + "_" + (name.matches("[\\w.-]+") ? name : "image.jpg"));
                try (InputStream in = new FileInputStream(cached); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                path = file.getAbsolutePath();
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{path}, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String saved = path;
            main.post(() -> Toast.makeText(getApplicationContext(),
                    saved != null ? "已保存到" + saved : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
