/*
 * Uploads local files to an S3 bucket and reports the object keys it wrote through an RxJava
 * Single. It builds its client from one of two setups: by default a Cognito credentials provider
 * in the ap-south-1 region, or, when the backend.url system property is set, fixed credentials
 * with path-style access to that endpoint. Every file goes under one prefix chosen by sendCSVFile
 * and postFix, after an empty folder marker for that prefix is created if missing. The keys are
 * collected in input order and emitted together when the loop ends.
 */
package com.caltalio.tractorsupport.utils;

import android.content.Context;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;

import io.reactivex.Single;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import static com.caltalio.tractorsupport.utils.GlobalConstants.DIR_FILE;
import static com.caltalio.tractorsupport.utils.GlobalConstants.DIR_IMAGE;
import static com.caltalio.tractorsupport.utils.GlobalConstants.S3_BUCKET;

public class AwsDataDumpUtils {


    /**
     *
     * @param context - Context used to obtain the application context
     * @param fileNames - File names along with path
     * @param sendCSVFile - is the file path is a csv file
     * @param postFix - device id appended to the s3 path
     */
    public static Single<List<String>> uploadFileToS3(Context context, final List<String> fileNames, boolean sendCSVFile, final String postFix){
        // Nothing runs until subscription, and each subscription builds a new client and uploads
        // every file again; the S3 calls block whichever thread subscribes.
        return Single.create(emitter -> {
                AmazonS3 amazonS3Client;
                String backendUrl = System.getProperty("backend.url");
                if (backendUrl == null) {
                    CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(context.getApplicationContext(),
                            "YOUR_COGNITO_IDENTITY_POOL_ID", Regions.AP_SOUTH_1);

                    amazonS3Client = new AmazonS3Client(credentialsProvider, Region.getRegion(Regions.AP_SOUTH_1));
                } else {
                    // With backend.url set, the backend replacement's /s3 path stands in for S3:
                    // path-style keys (/bucket/key) and fixed credentials in place of Cognito.
                    amazonS3Client = new AmazonS3Client(new BasicAWSCredentials("backend", "backend"), Region.getRegion(Regions.AP_SOUTH_1));
                    amazonS3Client.setEndpoint(backendUrl + "/s3");
                    amazonS3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
                }

                List<String> uploadedImages = new ArrayList<>();
                for(String fileName:fileNames) {
                    File fileToUpload = new File(fileName);
                    // Only the file's name is kept: with sendCSVFile true and postFix "D1",
                    // "/sdcard/x/log.csv" becomes key "Files/D1/log.csv", so files with the same
                    // name in different folders map to the same key.
                    String keyString = sendCSVFile ? DIR_FILE + "/" + postFix + "/" : DIR_IMAGE + "/" + postFix + "/";
                    try {

                        // create the empty folder object first if it is not there yet
                        if (!amazonS3Client.doesObjectExist(S3_BUCKET, keyString)) {
                            ObjectMetadata metadata = new ObjectMetadata();
                            metadata.setContentLength(0);
                            InputStream emptyContent = new ByteArrayInputStream(new byte[0]);
                            PutObjectRequest putObjectRequest = new PutObjectRequest(S3_BUCKET, keyString,
                                    emptyContent, metadata);
                            amazonS3Client.putObject(putObjectRequest);
                        }
                        PutObjectRequest objectRequest = new PutObjectRequest(S3_BUCKET, keyString + fileToUpload.getName(), fileToUpload);
                        // Only AmazonServiceException is caught here; any other exception thrown
                        // inside this lambda ends the loop and reaches the subscriber as an error
                        // through Single.create.
                        amazonS3Client.putObject(objectRequest);
                        uploadedImages.add(keyString + fileToUpload.getName());
                    } catch (AmazonServiceException ase) {
                        ase.printStackTrace();
                        // After onError the emitter reports itself as disposed, so the remaining
                        // files are still attempted but the final onSuccess is skipped.
                        if(!emitter.isDisposed()){
                            emitter.onError(ase);
                        }
                    }
                }
                // An empty fileNames list still builds the client and then succeeds with an empty
                // list.
                if(!emitter.isDisposed()){
                    emitter.onSuccess(uploadedImages);
                }

        });
    }


}
