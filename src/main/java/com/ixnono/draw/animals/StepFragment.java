/*
 * Provides one pager page showing a single step image: newInstance stores the file name in the
 * arguments, and onCreateView decodes that file from the current lesson's asset folder into an
 * ImageView.
 */
package com.ixnono.draw.animals;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class StepFragment extends Fragment {

    public static StepFragment newInstance(String fileName) {
        StepFragment fragment = new StepFragment();
        Bundle args = new Bundle();
        args.putString("fileName", fileName);
        // Arguments are kept when the system re-creates the fragment, which constructor parameters
        // would not be.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(getActivity());
        try (InputStream in = getActivity().getAssets().open(Main.lessonName + "/" + getArguments().getString("fileName"))) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }
}
