/*
 * Builds a full-screen interface over an activity's content, fed by an existing ExpandableListView
 * and its adapter: groups become course categories, children become videos, and a tap on a video
 * is passed back as an item click on that list. install adds one root view tagged with TAG, and
 * back uses the selected field to let the activity's back handling return to the home screen.
 * Every screen method rebuilds the root through header, so only one screen exists at a time.
 * Resource screens read a database node once through a reflective listener proxy. The chat screen
 * loads a bundled HTML page in a WebView and passes it a user id and token again every 60 seconds,
 * or retries after 15 seconds on failure, for as long as the view stays attached.
 */
package com.valletra.visual;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Holds one overlay per instance. The instance stays reachable only through its root view, which
 * back finds by tag.
 */
public final class Academy {
    private static final String TAG = "valletra.academy.view";
    /**
     * Shared by every instance for thumbnail downloads, so at most two images load at once across
     * all screens.
     */
    private static final ExecutorService images = Executors.newFixedThreadPool(2);

    /**
     * Carries its Academy so the static back method can get from the tagged view to the instance
     * that owns the screen state.
     */
    private static final class AcademyRoot extends LinearLayout {
        final Academy owner;
        AcademyRoot(Activity ctx, Academy owner) { super(ctx); this.owner = owner; }
    }

    private final Activity activity;
    private final ExpandableListView original;
    private final ExpandableListAdapter data;
    private final AcademyRoot root;
    /**
     * Screen state: -1 means home, -2 means any other non-course page, and a value of zero or more
     * is the index of the group whose videos are shown.
     */
    private int selected = -1;
    /**
     * Card colours are picked by index modulo this length, so group 7 reuses the colour of group
     * 1.
     */
    private final int[] colors = {0xFF096BDC,0xFF1555AF,0xFF087DAF,0xFF244DA0,0xFF176BB5,0xFF164783};

    /**
     * Runs on the list's message queue so the adapter and window exist first. It does nothing if
     * the activity is finishing or has no adapter. Any earlier overlay with the same tag is
     * removed, so calling this again replaces the overlay instead of stacking a second one.
     */
    public static void install(Activity activity, ExpandableListView list) {
        list.post(() -> {
            if (activity.isFinishing() || list.getExpandableListAdapter() == null) return;
            ViewGroup content = activity.findViewById(android.R.id.content);
            View old = content.findViewWithTag(TAG);
            if (old != null) content.removeView(old);
            Academy academy = new Academy(activity, list);
            content.addView(academy.root, new ViewGroup.LayoutParams(MATCH_PARENT,MATCH_PARENT));
            activity.getWindow().setStatusBarColor(0xFF061329);
            activity.getWindow().setNavigationBarColor(0xFF061329);
            academy.home();
        });
    }

    /**
     * Returns false when there is no overlay or home is already showing, so the caller can fall
     * back to its default back handling. Any other screen, whether a course list or a page, goes
     * to home and returns true.
     */
    public static boolean back(Activity activity) {
        View v = ((ViewGroup) activity.findViewById(android.R.id.content)).findViewWithTag(TAG);
        if (v == null) return false;
        Academy owner = ((AcademyRoot) v).owner;
        if (owner.selected == -1) return false;
        owner.home();
        return true;
    }

    /**
     * Keeps the original list and its adapter. All course data is read live from that adapter
     * rather than copied.
     */
    private Academy(Activity host, ExpandableListView list) {
        activity = host; original = list; data = list.getExpandableListAdapter();
        root = new AcademyRoot(host, this); root.setOrientation(LinearLayout.VERTICAL); root.setTag(TAG); root.setBackgroundColor(0xFF061329);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 18dp gives 49.5, plus 0.5 is 50.0, so 50px.
     */
    private int dp(float v) { return (int) (v * activity.getResources().getDisplayMetrics().density + .5f); }
    private TextView text(String s, int sp, int color, boolean bold) {
        TextView t = new TextView(activity); t.setText(s); t.setTextSize(sp); t.setTextColor(color);
        t.setFontFeatureSettings("kern");
        t.setTypeface(Typeface.create("sans-serif", bold ? Typeface.BOLD : Typeface.NORMAL)); return t;
    }
    /**
     * Diagonal two-colour gradient with an 18dp corner radius, used as the background of every
     * card.
     */
    private GradientDrawable shape(int start, int end) {
        GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{start,end});
        g.setCornerRadius(dp(18)); return g;
    }
    /**
     * StateListDrawable uses the first entry that matches, so the empty catch-all state must stay
     * last. Focused and pressed share the white-outlined flat shape. Setting focusable lets
     * keyboard and D-pad users reach these views.
     */
    private void interactive(View v, int color) {
        StateListDrawable s = new StateListDrawable();
        GradientDrawable focus = shape(color, color); focus.setStroke(dp(3), 0xFFFFFFFF);
        s.addState(new int[]{android.R.attr.state_focused}, focus);
        s.addState(new int[]{android.R.attr.state_pressed}, focus);
        s.addState(new int[]{}, shape(color, darken(color)));
        v.setBackground(s); v.setFocusable(true);
    }
    /**
     * Scales each channel to two thirds with integer division, so a red of 18 becomes 12.
     * Color.rgb returns a fully opaque colour whatever the input alpha was.
     */
    private int darken(int color) { return Color.rgb(Color.red(color)*2/3, Color.green(color)*2/3, Color.blue(color)*2/3); }

    private LinearLayout column() { LinearLayout l = new LinearLayout(activity); l.setOrientation(LinearLayout.VERTICAL); return l; }
    /**
     * Centered bold label with padding and the shared pressed and focused background, used for
     * every text button.
     */
    private TextView action(String label, View.OnClickListener listener) {
        TextView button = text(label, 13, 0xFFFFFFFF, true); button.setGravity(Gravity.CENTER);
        button.setPadding(dp(14),dp(12),dp(14),dp(12)); interactive(button, 0xFF123463); button.setOnClickListener(listener); return button;
    }
    /**
     * Clears the whole root first, so each screen starts from an empty root. With back true it
     * shows a return button to home. Otherwise it shows an account button whose dialog reloads or
     * logs out.
     */
    private void header(boolean back) {
        root.removeAllViews(); LinearLayout bar = new LinearLayout(activity); bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(18), dp(14), dp(18), dp(12));
        LinearLayout brand = column();
        TextView title = text("VALLETRA", 24, 0xFFFFFFFF, true); brand.addView(title);
        brand.addView(text("Recursos para emprender", 11, 0xFFAEB8C9, false));
        bar.addView(brand, new LinearLayout.LayoutParams(0,WRAP_CONTENT,1));
        bar.addView(back ? action("Volver", v -> home()) : action("Cuenta", v -> new AlertDialog.Builder(activity)
            .setTitle("Mi cuenta").setItems(new String[]{"Actualizar cursos", "Cerrar sesión"}, (dialog,which)->{
                // Item 0 recreates the activity. The other item looks up a view id by resource
                // name at run time and clicks that view only when it is found.
                if (which == 0) activity.recreate(); else {
                    int id = activity.getResources().getIdentifier("btnLogOut", "id", activity.getPackageName());
                    View logout = activity.findViewById(id); if (logout != null) logout.performClick();
                }
            }).setNegativeButton("Cancelar", null).show()));
        root.addView(bar);
    }

    /**
     * Calls a no-argument getName on the group object by reflection and uses whatever it returns.
     * Any exception, such as no such method or a null group, falls back to a one-based label, so
     * group 0 becomes Categoría 1. A null return becomes the string "null" through String.valueOf.
     */
    private String groupName(int group) {
        try { return String.valueOf(data.getGroup(group).getClass().getMethod("getName").invoke(data.getGroup(group))); }
        catch (Exception e) { return "Categoría " + (group+1); }
    }

    /**
     * Sets selected to -2 before building, so back from this grid returns home.
     */
    private void catalog() {
        selected = -2; header(true);
        ScrollView scroll = new ScrollView(activity); scroll.setFillViewport(true);
        LinearLayout content = column(); content.setPadding(dp(18), dp(4), dp(18), dp(24)); scroll.addView(content);
        root.addView(scroll, new LinearLayout.LayoutParams(MATCH_PARENT,0,1));
        TextView title = text("Explorá tus cursos", 21, 0xFFFFFFFF, true); title.setPadding(0,dp(25),0,dp(15)); content.addView(title);
        // Screens at least 600dp wide get three columns, narrower ones two. Icons, like colours,
        // are chosen by index modulo the array length.
        int total=data.getGroupCount(); int columns=activity.getResources().getConfiguration().screenWidthDp>=600?3:2; String[] icons={"↗","✦","▶","≡","⌘","◇"};
        // Builds rows of equal-weight cells. When the last row is short, empty Views fill it so
        // the real cells keep the same width: 5 groups in 2 columns give rows 0-1, 2-3 and 4 plus
        // one blank. Outer edges get no side margin and inner edges get 6dp each. The count text
        // says video only for exactly 1. index is a fresh per-iteration local, so each click
        // listener opens its own group.
        for(int start=0;start<total;start+=columns){ LinearLayout row=new LinearLayout(activity); for(int column=0;column<columns;column++){ int index=start+column; LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(0,MATCH_PARENT,1); lp.setMargins(column==0?0:dp(6),0,column==columns-1?0:dp(6),dp(12)); if(index>=total){row.addView(new View(activity),lp);continue;} LinearLayout cell=column(); cell.setPadding(dp(16),dp(18),dp(16),dp(18)); cell.setGravity(Gravity.CENTER_VERTICAL); cell.setMinimumHeight(dp(154)); interactive(cell,colors[index%colors.length]); cell.addView(text(icons[index%icons.length],26,0xFFFFFFFF,true)); TextView name=text(groupName(index),17,0xFFFFFFFF,true); name.setPadding(0,dp(8),0,dp(6)); cell.addView(name); int videos=data.getChildrenCount(index); cell.addView(text(videos+(videos==1?" video":" videos"),12,0xFFEDF2FF,false)); cell.setContentDescription(groupName(index)+", "+videos+" videos"); cell.setOnClickListener(v -> courses(index)); row.addView(cell,lp);} content.addView(row,new LinearLayout.LayoutParams(MATCH_PARENT,WRAP_CONTENT)); }
        // Shown only when the adapter has no groups at all, below the empty grid.
        if(total==0) content.addView(text("Todavía no hay cursos disponibles.",16,0xFFC6CCDA,false));
        // Full-width reload button at the end of the scroll content, for every grid size.
        content.addView(action("Actualizar cursos", v -> activity.recreate()), new LinearLayout.LayoutParams(MATCH_PARENT,WRAP_CONTENT));
    }

    /**
     * Shared scaffold for secondary pages: marks selected as -2, adds the header with a back
     * button and a weighted scroll area, and adds a title only for non-empty text. Callers add
     * their cards to the returned column.
     */
    private LinearLayout page(String titleText) { selected = -2; header(true); ScrollView scroll = new ScrollView(activity); scroll.setFillViewport(true); LinearLayout content = column(); content.setPadding(dp(18),dp(6),dp(18),dp(24)); scroll.addView(content); root.addView(scroll,new LinearLayout.LayoutParams(MATCH_PARENT,0,1)); if(titleText.length()>0){TextView title=text(titleText,23,0xFFFFFFFF,true); title.setPadding(0,dp(8),0,dp(18)); content.addView(title);} return content; }
    /**
     * Card with a bold title and an optional subtitle, left out when detail is empty. One title
     * gets a different colour. The content description joins title and detail for screen readers.
     * Each card gets a 12dp bottom margin.
     */
    private void addButton(LinearLayout parent,String title,String detail,View.OnClickListener action){ LinearLayout card=column(); card.setPadding(dp(18),dp(18),dp(18),dp(18)); interactive(card,title=="◎  Grupos de vendedores"?0xFF087F70:0xFF123463); card.addView(text(title,18,0xFFFFFFFF,true)); if(detail.length()>0){TextView subtitle=text(detail,13,0xFFC4D6F0,false); subtitle.setPadding(0,dp(7),0,0); card.addView(subtitle);} card.setOnClickListener(action); card.setContentDescription(title+". "+detail); LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(MATCH_PARENT,WRAP_CONTENT); lp.bottomMargin=dp(12); parent.addView(card,lp); }

    /**
     * Reuses page, then resets selected to -1; this must come after page, which sets -2. The
     * header's last child, the back button from header(true), is swapped for the account button.
     * The four shortcut tiles form two rows of two. Tile 0 opens the catalog, and the others open
     * resources with the matching field and the label with its first three characters removed, so
     * "↓  Descargas de apps" becomes "Descargas de apps". The empty first entry of fields is never
     * read.
     */
    private void home() { LinearLayout content=page(""); selected=-1; LinearLayout top=(LinearLayout)root.getChildAt(0); top.removeViewAt(top.getChildCount()-1); top.addView(action("Cuenta", v -> account())); TextView hero=text("Tu espacio para emprender",21,0xFFFFFFFF,true); hero.setPadding(0,dp(8),0,dp(18)); content.addView(hero); LinearLayout startCard=column(); startCard.setPadding(dp(22),dp(22),dp(22),dp(22)); interactive(startCard,0xFF0878EE); startCard.addView(text("Empezá acá",30,0xFFFFFFFF,true)); TextView startSub=text("Todo para dar tu próximo paso",15,0xFFE4F0FF,false); startSub.setPadding(0,dp(8),0,0); startCard.addView(startSub); startCard.setOnClickListener(v->guide()); LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(MATCH_PARENT,WRAP_CONTENT); lp.bottomMargin=dp(20); content.addView(startCard,lp); String[] labels={"▶  Videos y tutoriales","↓  Descargas de apps","▣  Accesos a paneles","▤  PDF y materiales"}; String[] fields={"","app_url","panel_url","pdf_url"}; for(int start=0;start<4;start+=2){ LinearLayout line=new LinearLayout(activity); for(int col=start;col<start+2;col++){ TextView row=text(labels[col],17,0xFFFFFFFF,true); row.setGravity(Gravity.CENTER_VERTICAL); row.setPadding(dp(16),dp(18),dp(12),dp(18)); row.setMinHeight(dp(108)); interactive(row,0xFF123463); int index=col; row.setOnClickListener(v->{ if(index==0) catalog(); else resources(fields[index], labels[index].substring(3)); }); LinearLayout.LayoutParams rp=new LinearLayout.LayoutParams(0,MATCH_PARENT,1); rp.setMargins(col==start?0:dp(6),0,col==start?dp(6):0,dp(12)); line.addView(row,rp);} content.addView(line,new LinearLayout.LayoutParams(MATCH_PARENT,WRAP_CONTENT)); }
        // Opens the chat menu from home.
        addButton(content,"◎  Grupos de vendedores","Conectate con la comunidad",v->chatMenu());
        // total is read once here and drives both the preview list and the two conditional views
        // below.
        TextView heading=text("Tus cursos",21,0xFFFFFFFF,true); heading.setPadding(0,dp(12),0,dp(14)); content.addView(heading); int total=data.getGroupCount();
        // Previews at most the first three groups. group is copied so each card's listener opens
        // its own index.
        for(int i=0;i<Math.min(total,3);i++){ int group=i; addButton(content,groupName(i),data.getChildrenCount(group)+" videos disponibles",v->courses(group)); }
        if(total==0) content.addView(text("Todavía no hay cursos disponibles.",15,0xFFC4D6F0,false));
        // The full catalog link appears only when some groups are left out of the three-item
        // preview.
        if(total>3) content.addView(action("Ver todas las categorías",v->catalog()));
        // Added to root after the weighted scroll area, so it stays below the scrolling content.
        // Its three buttons share the width equally.
        LinearLayout footer=new LinearLayout(activity); footer.setPadding(dp(12),dp(8),dp(12),dp(10)); footer.addView(action("Inicio",v->home()),new LinearLayout.LayoutParams(0,WRAP_CONTENT,1)); footer.addView(action("Recursos",v->resourceMenu()),new LinearLayout.LayoutParams(0,WRAP_CONTENT,1)); footer.addView(action("Mi cuenta",v->account()),new LinearLayout.LayoutParams(0,WRAP_CONTENT,1)); root.addView(footer); }

    /**
     * Same two choices as the header's account dialog: reload by recreating the activity, or click
     * the host's logout view when it is found by name.
     */
    private void account() {
        new AlertDialog.Builder(activity).setTitle("Mi cuenta").setItems(new String[]{"Actualizar contenido","Cerrar sesión"},(dialog,which)->{
                if(which==0) activity.recreate(); else {
                    int id=activity.getResources().getIdentifier("btnLogOut","id",activity.getPackageName());
                    View logout=activity.findViewById(id); if(logout!=null) logout.performClick();
                }
            }).setNegativeButton("Cancelar",null).show();
    }
    /**
     * Three numbered steps that lead to the catalog, the resource menu and the chat menu.
     */
    private void guide() { LinearLayout content=page("Empezá acá"); addButton(content,"1. Mirá los tutoriales","Elegí una categoría y aprendé paso a paso.",v->catalog()); addButton(content,"2. Explorá las herramientas","Encontrá apps, paneles y materiales.",v->resourceMenu()); addButton(content,"3. Sumate a la comunidad","Accedé a los grupos publicados.",v->chatMenu()); }
    /**
     * Each entry passes the data field to match and the page title, which is also used when a
     * resource has no name.
     */
    private void resourceMenu() { LinearLayout content=page("Recursos"); addButton(content,"Descargas de apps","Aplicaciones publicadas por la administración",v->resources("app_url","Descargas de apps")); addButton(content,"Accesos a paneles","Plataformas y herramientas",v->resources("panel_url","Accesos a paneles")); addButton(content,"PDF y materiales","Guías y documentos",v->resources("pdf_url","PDF y materiales")); addButton(content,"Grupos de vendedores","Comunidad y contactos",v->chatMenu()); }
    /**
     * The two chat entries differ only in the consultation flag given to the page script. The
     * third reuses the resource reader with its own field.
     */
    private void chatMenu() { LinearLayout content=page("Grupos de vendedores"); addButton(content,"Comunidad","Conversación grupal",v->openChat(false)); addButton(content,"Consultar admin","Tu consulta privada con la administración",v->openChat(true)); addButton(content,"Grupos de WhatsApp","Enlaces publicados por la administración",v->resources("whatsapp_url","Grupos de WhatsApp")); }
    /**
     * Every navigation request is cancelled by returning true from both overloads, so the page
     * stays on the bundled document. Each finished page load starts the identity hand-off. When
     * the view leaves the window, loading stops and destroy is posted to run after the detach
     * callback returns.
     */
    private void openChat(boolean consultation) { selected=-2; header(true); WebView view=new WebView(activity); root.addView(view,new LinearLayout.LayoutParams(MATCH_PARENT,0,1)); view.getSettings().setAllowFileAccess(false); view.getSettings().setAllowContentAccess(false); view.getSettings().setJavaScriptEnabled(true); PhotoPicker.attach(activity,view); view.setWebViewClient(new WebViewClient(){ @Override public boolean shouldOverrideUrlLoading(WebView view, String url){return true;} @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request){return true;} @Override public void onPageFinished(WebView loaded,String url){chatIdentity(loaded,consultation);} }); view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener(){@Override public void onViewAttachedToWindow(View v){}@Override public void onViewDetachedFromWindow(View v){view.stopLoading();new Handler(Looper.getMainLooper()).post(view::destroy);}});
        // Reads the bundled chat page in 4096-byte chunks and loads it as UTF-8 under an https
        // base URL. Any read or load failure shows a toast, leaving an empty web view under the
        // header.
        try(InputStream in=activity.getAssets().open("valletra-chat.html")){ByteArrayOutputStream out=new ByteArrayOutputStream();byte[]buffer=new byte[4096];for(int n;(n=in.read(buffer))!=-1;)out.write(buffer,0,n);view.loadDataWithBaseURL("https://chat-host.example/static/",out.toString("UTF-8"),"text/html","UTF-8",null);}catch(Exception e){Toast.makeText(activity,"No se pudo abrir el chat.",Toast.LENGTH_LONG).show();} }
    // Firebase is reached by reflection; the identity is refreshed periodically while the chat stays attached.
    private void chatIdentity(WebView view,boolean consultation){ if(!view.isAttachedToWindow()||activity.isFinishing())return; new Thread(()->{ try{ Class<?> auth=Class.forName("com.google.firebase.auth.FirebaseAuth"); Object instance=auth.getMethod("getInstance").invoke(null); Object user=auth.getMethod("getCurrentUser").invoke(instance); Class<?> userClass=Class.forName("com.google.firebase.auth.FirebaseUser"); String uid=(String)userClass.getMethod("getUid").invoke(user); Object token=userClass.getMethod("getIdToken",boolean.class).invoke(user,false); Object result=Class.forName("com.google.android.gms.tasks.Tasks").getMethod("await",Class.forName("com.google.android.gms.tasks.Task"),long.class,TimeUnit.class).invoke(null,token,20L,TimeUnit.SECONDS); String credential=(String)Class.forName("com.google.firebase.auth.GetTokenResult").getMethod("getToken").invoke(result); if(credential==null)throw new IllegalStateException(); String script="beginChat("+JSONObject.quote(uid)+","+JSONObject.quote(credential)+","+(consultation?"true":"false")+");"; activity.runOnUiThread(()->{if(view.isAttachedToWindow()){view.evaluateJavascript(script,null);view.postDelayed(()->chatIdentity(view,consultation),60_000);}}); } catch(Exception e){ activity.runOnUiThread(()->{if(view.isAttachedToWindow()){view.evaluateJavascript("chatAuthError()",null);view.postDelayed(()->chatIdentity(view,consultation),15_000);}});} }).start(); }
    /**
     * Makes database values iterable: a Map yields its values, a List yields itself, and anything
     * else, null included, yields nothing, so loops over missing nodes do nothing.
     */
    private static Iterable<?> values(Object value){if(value instanceof Map)return ((Map<?,?>)value).values();if(value instanceof List)return (List<?>)value;return Collections.emptyList();}
    /**
     * Returns the trimmed string under key, or an empty string when value is not a Map or the
     * entry is missing or not a String. Callers treat empty as absent.
     */
    private static String field(Object value,String key){return value instanceof Map&&((Map<?,?>)value).get(key) instanceof String?((String)((Map<?,?>)value).get(key)).trim():"";}
    /**
     * Accepts only https URLs without user info. Connect and read time out after 5 seconds each,
     * and the download stops once it would pass 2 MiB. Bounds are decoded first, then the sample
     * size doubles until the longest side fits 256: a 1000x600 image goes 1000, 500, 250, so it
     * decodes at size 4, about 250x150. Any failure leaves the image empty with no message.
     */
    private void loadThumbnail(ImageView target,String url){images.execute(()->{HttpURLConnection connection=null;try{URL link=new URL(url);if(!"https".equalsIgnoreCase(link.getProtocol())||link.getUserInfo()!=null)return;connection=(HttpURLConnection)link.openConnection();connection.setConnectTimeout(5000);connection.setReadTimeout(5000);try(InputStream in=connection.getInputStream()){ByteArrayOutputStream out=new ByteArrayOutputStream();byte[]buffer=new byte[8192];for(int n;(n=in.read(buffer))!=-1;){if(out.size()+n>2*1024*1024)return;out.write(buffer,0,n);}byte[]data=out.toByteArray();BitmapFactory.Options bounds=new BitmapFactory.Options();bounds.inJustDecodeBounds=true;BitmapFactory.decodeByteArray(data,0,data.length,bounds);BitmapFactory.Options options=new BitmapFactory.Options();options.inJustDecodeBounds=false;options.inSampleSize=1;while(Math.max(bounds.outWidth,bounds.outHeight)/options.inSampleSize>256)options.inSampleSize*=2;Bitmap bitmap=BitmapFactory.decodeByteArray(data,0,data.length,options);if(bitmap!=null)target.post(()->target.setImageBitmap(bitmap));}}catch(Exception ignored){}finally{if(connection!=null)connection.disconnect();}});}
    /**
     * Opens only http or https links that have a host and no user info. Java's && binds tighter
     * than ||, so the scheme test is checked as one unit. Rejected links, and links no app can
     * handle, both end in the same toast.
     */
    private void openLink(String url){ try{ Uri uri=Uri.parse(url); String scheme=uri.getScheme(); if(!"https".equalsIgnoreCase(scheme)&&!"http".equalsIgnoreCase(scheme)||uri.getHost()==null||uri.getUserInfo()!=null)throw new IllegalArgumentException(); activity.startActivity(new Intent(Intent.ACTION_VIEW,uri)); }catch(Exception error){ Toast.makeText(activity,"No se pudo abrir el enlace. Revisá que sea válido y que haya una app compatible.",Toast.LENGTH_LONG).show(); } }
    // Reads the "channels" node once through a reflective ValueEventListener proxy.
    private void resources(String field,String emptyTitle) { LinearLayout content=page(emptyTitle); TextView loading=text("Cargando recursos…",15,0xFFC4D6F0,false); content.addView(loading); try{ Class<?> db=Class.forName("com.google.firebase.database.FirebaseDatabase"); Object channels=db.getMethod("getReference",String.class).invoke(db.getMethod("getInstance").invoke(null),"channels"); Class<?> listenerClass=Class.forName("com.google.firebase.database.ValueEventListener"); Object listener=Proxy.newProxyInstance(listenerClass.getClassLoader(),new Class<?>[]{listenerClass},(proxy,method,args)->{ if(method.getName().equals("hashCode"))return System.identityHashCode(proxy); if(method.getName().equals("equals"))return proxy==args[0]; if(method.getName().equals("toString"))return "ValletraResourcesListener"; if(activity.isFinishing())return null; if(method.getName().equals("onCancelled")){loading.setText("No se pudieron cargar los recursos. Volvé a ingresar o intentá nuevamente.");return null;} if(method.getName().equals("onDataChange")){try{Object snapshot=args[0];Object value=Class.forName("com.google.firebase.database.DataSnapshot").getMethod("getValue").invoke(snapshot);HashSet<String>seen=new HashSet<>();int count=0;for(Object channel:values(value)){ if(!(channel instanceof Map))continue; if("panel_url".equals(field))for(Object panel:values(((Map<?,?>)channel).get("panels"))){String url=field(panel,"url"); if(!url.isEmpty()&&seen.add(url)){addButton(content,field(panel,"name"),"Abrir panel",v->openLink(url));String icon=field(panel,"icon");if(!icon.isEmpty()){LinearLayout card=(LinearLayout)content.getChildAt(content.getChildCount()-1);ImageView image=new ImageView(activity);card.addView(image,0,new LinearLayout.LayoutParams(dp(72),dp(48)));loadThumbnail(image,icon);}count++;}} for(Object sample:values(((Map<?,?>)channel).get("samples"))){String url=field(sample,field); if(!url.isEmpty()&&seen.add(url)){String name=field(sample,"name"); if(name.isEmpty())name=emptyTitle; addButton(content,name,field(channel,"name")+" · Abrir enlace",v->openLink(url)); count++;}}} loading.setText(count==0?"Todavía no hay recursos publicados en esta sección.":"Elegí un recurso. Los enlaces se abren en una aplicación externa.");}catch(Exception error){loading.setText("No se pudo leer el contenido. Intentá nuevamente.");}} return null; }); Class<?> query=Class.forName("com.google.firebase.database.Query"); query.getMethod("addListenerForSingleValueEvent",listenerClass).invoke(channels,listener); }catch(Exception error){ loading.setText("No se pudieron cargar los recursos. Intentá nuevamente."); }}

    /**
     * Expands the group so the child has a flat position in the original list, then sends an item
     * click there. That reuses whatever click handling the host attached to the original list.
     */
    private void play(int group,int child,View source) { original.expandGroup(group); int position=original.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group,child)); original.performItemClick(source,position,data.getChildId(group,child)); }

    /**
     * Sets selected to the group index so back returns home. The summary card takes the same
     * colour as the group's catalog cell.
     */
    private void courses(int group) {
        selected=group; header(true); LinearLayout overview=column(); overview.setPadding(dp(20),dp(18),dp(20),dp(18)); overview.setBackground(shape(colors[group%colors.length],darken(colors[group%colors.length]))); overview.addView(text(groupName(group),23,0xFFFFFFFF,true)); TextView count=text(data.getChildrenCount(group)+" videos disponibles",13,0xFFEDF2FF,false); count.setPadding(0,dp(8),0,0); overview.addView(count);
        // Side margins line the summary card up with the list below, which uses the same 18dp
        // padding.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(MATCH_PARENT,WRAP_CONTENT); lp.setMargins(dp(18),dp(4),dp(18),dp(16)); root.addView(overview,lp);
        // Transparent 10dp dividers space out the rows. Turning off clip-to-padding lets rows
        // scroll through the padded area.
        ListView list=new ListView(activity); list.setPadding(dp(18),0,dp(18),dp(14)); list.setClipToPadding(false); list.setDivider(new ColorDrawable(Color.TRANSPARENT)); list.setDividerHeight(dp(10)); list.setCacheColorHint(Color.TRANSPARENT);
        // Wraps the original adapter's children for one group. Rows are still built by the
        // original getChildView, with the last-child flag set for the final row, and then get the
        // shared background and a click that plays that child.
        list.setAdapter(new BaseAdapter(){ public int getCount(){return data.getChildrenCount(group);} public Object getItem(int i){return data.getChild(group,i);} public long getItemId(int i){return data.getChildId(group,i);} public View getView(int i,View old,ViewGroup parent){ View row=data.getChildView(group,i,i==getCount()-1,old,parent); interactive(row,0xFF102947); row.setOnClickListener(v->play(group,i,v)); return row;}});
        // Item clicks are also routed to play. The list takes all remaining height through weight
        // 1.
        list.setOnItemClickListener((parent,row,index,id)->play(group,index,row)); root.addView(list,new LinearLayout.LayoutParams(MATCH_PARENT,0,1)); }
}
