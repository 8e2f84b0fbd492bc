/*
 * Shows up to three reference images for each step number in stepList. The images are looked up
 * through ViewUtils by image group and hardware batch, using the same slots 1 to 3 as the guide
 * adapter. For the mahindra/le4 group only the first image stays visible and the before and after
 * labels are hidden.
 */
package com.caltalio.tractorsupport.ui.installation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.utils.ViewUtils;

import java.util.List;

public class InstallationImageAdapter extends RecyclerView.Adapter<InstallationImageAdapter.ViewHolder> {

    /**
     * Holds step numbers rather than positions, and each element is passed straight to the image
     * lookup.
     */
    private List<Integer> stepList;
    private String imageGrp;
    private Context context;
    private int hwBatch;

    public InstallationImageAdapter(List<Integer> stepList, String imageGrp, int hwBatch) {
        this.stepList = stepList;
        this.imageGrp = imageGrp;
        this.hwBatch = hwBatch;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent at creation and reused by every bind.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_guide_images, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String batchFolder = "";

        // Same batch rule as the guide adapter: only batch 100 uses the hw100/ folder prefix.
        if(hwBatch == 100){
            batchFolder = "hw100/";
        }

        // A null drawable from the lookup just clears the ImageView, and unlike the guide adapter,
        // visibility is not changed for a missing image.
        holder.partImage.setImageDrawable(ViewUtils.getImageDrawableByBatch(stepList.get(position), imageGrp, 1, context, batchFolder));
        holder.tractorImage.setImageDrawable(ViewUtils.getImageDrawableByBatch(stepList.get(position), imageGrp, 2, context, batchFolder));
        holder.partTractorImage.setImageDrawable(ViewUtils.getImageDrawableByBatch(stepList.get(position), imageGrp, 3, context, batchFolder));
        // imageGrp must be non-null here. Both branches set visibility so that recycled rows get
        // the right state back.
        if(imageGrp.equals("mahindra/le4")){
            holder.tractorImage.setVisibility(View.GONE);
            holder.partTractorImage.setVisibility(View.GONE);
            holder.tvBefore.setVisibility(View.GONE);
            holder.tvAfter.setVisibility(View.GONE);
        }else{
            holder.tractorImage.setVisibility(View.VISIBLE);
            holder.partTractorImage.setVisibility(View.VISIBLE);
            holder.tvBefore.setVisibility(View.VISIBLE);
            holder.tvAfter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return stepList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView partImage;
        private ImageView tractorImage;
        private ImageView partTractorImage;
        private TextView tvBefore, tvAfter;

        public ViewHolder(View itemView){
            super(itemView);
            partImage = itemView.findViewById(R.id.iv_url1);
            tractorImage = itemView.findViewById(R.id.iv_url2);
            partTractorImage = itemView.findViewById(R.id.iv_url3);
            tvBefore = itemView.findViewById(R.id.tv_before);
            tvAfter = itemView.findViewById(R.id.tv_after);
        }

    }
}
