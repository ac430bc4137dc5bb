#!/usr/bin/env python3
"""Prepares target/prepared for Maven: the AARs' classes joined in one jar, their resources made
readable for Debian's aapt v1, every R class and the resource package for Robolectric, the sources
less build/excluded.txt, and the native stand-ins of stubs/native built for this machine."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(os.environ.get("BUILD_DIR") or os.path.join(ROOT, "target"), "prepared")
EXCLUDED = os.environ.get("EXCLUDED") or os.path.join(ROOT, "build", "excluded.txt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Every R package the project's code imports: one resource set, the same ids in each.
R_PACKAGES = ["com.elvitec.picture", "com.elvitec.camera", "com.cyranor.design", "com.seldeno.lib_base",
              "com.cyranor.scan", "com.seldeno.adlibrary", "com.cyranor.cameralibrary",
              "com.seldeno.next.common", "com.syronix.android.sticker", "com.cyranor.media", "com.lihang",
              "androidx.databinding.library"]


def run(*cmd, **kw):
    subprocess.run(cmd, check=True, **kw)


def fetch_aars():
    aars = os.path.join(ROOT, "target", "aars")
    stamp = os.path.join(aars, "pom.xml")
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    if not os.path.isfile(stamp) or open(stamp).read() != pom:
        shutil.rmtree(aars, ignore_errors=True)
        run("mvn", "-q", "-B", "-Pprepare", "dependency:copy-dependencies", "-DincludeTypes=aar",
            "-DoutputDirectory=" + aars, cwd=ROOT)
        open(stamp, "w").write(pom)
    return sorted(os.path.join(aars, f) for f in os.listdir(aars) if f.endswith(".aar"))


def rewrite_res(src, dst):
    for base, _, files in os.walk(src):
        for name in files:
            path = os.path.join(base, name)
            target = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copyfile(path, target)
                continue
            text = open(path, encoding="utf-8").read()
            folder = os.path.basename(base)
            if folder.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
            open(target, "w", encoding="utf-8").write(text)


def unpack(aars):
    res_dirs, packages, seen = [], [], set()
    jar = os.path.join(OUT, "aar-classes.jar")
    with zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as joined:
        for aar in aars:
            name = os.path.basename(aar)[:-4]
            with zipfile.ZipFile(aar) as z:
                manifest = z.read("AndroidManifest.xml").decode("utf-8")
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
                inner = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
                for n in inner:
                    tmp = os.path.join(OUT, "tmp.jar")
                    open(tmp, "wb").write(z.read(n))
                    with zipfile.ZipFile(tmp) as cj:
                        for entry in cj.namelist():
                            if entry.endswith("/") or entry in seen or entry.upper().startswith("META-INF/MANIFEST"):
                                continue
                            seen.add(entry)
                            joined.writestr(entry, cj.read(entry))
                    os.remove(tmp)
                if any(n.startswith("res/") and not n.endswith("/") for n in z.namelist()):
                    raw = os.path.join(OUT, "aar-raw", name)
                    shutil.rmtree(raw, ignore_errors=True)
                    z.extractall(raw, [n for n in z.namelist() if n.startswith("res/")])
                    fixed = os.path.join(OUT, "aar-res", name)
                    shutil.rmtree(fixed, ignore_errors=True)
                    rewrite_res(os.path.join(raw, "res"), fixed)
                    res_dirs.append(fixed)
    os.replace(jar + ".tmp", jar)
    return res_dirs, packages


def resources(res_dirs, packages):
    gen = os.path.join(OUT, "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    extra = [p for p in packages + R_PACKAGES if p]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen, "-M", manifest]
    for d in [d for d in [os.path.join(ROOT, "src", "main", "res"), os.path.join(ROOT, "stubs", "res")] + res_dirs if os.path.isdir(d)]:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(dict.fromkeys(extra)),
            "-F", os.path.join(OUT, "resources.ap_")]
    run(*cmd)
    # aapt v1 knows no android:lStar, so the index that the AARs' colour-list inflater reads for it
    # is given the library's own lStar index, the attribute that stands for it before API 31.
    for base, _, files in os.walk(gen):
        for name in files:
            path = os.path.join(base, name)
            text = open(path, encoding="utf-8").read()
            fixed = re.sub(r"(public static final int ColorStateListItem_lStar\s*=\s*(\w+);)",
                           r"\1 public static final int ColorStateListItem_android_lStar = \2;", text)
            if fixed != text:
                open(path, "w", encoding="utf-8").write(fixed)
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    config = os.path.join(OUT, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    lines = ["android_resource_apk=" + os.path.join(OUT, "resources.ap_"),
             "android_merged_manifest=" + manifest, "android_custom_package=" + package]
    if os.path.isdir(assets):
        lines.append("android_merged_assets=" + assets)
    open(os.path.join(config, "test_config.properties"), "w").write("\n".join(lines) + "\n")


def sources():
    """Copies src/main/java less the files and folders that build/excluded.txt names."""
    src = os.path.join(ROOT, "src", "main", "java")
    dst = os.path.join(OUT, "java")
    excluded = [l.strip().strip("/") for l in open(EXCLUDED)
                if l.strip() and not l.startswith("#")]
    exact, folders = set(excluded), tuple(e + "/" for e in excluded)
    shutil.rmtree(dst, ignore_errors=True)
    for base, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(base, name), src)
            if rel in exact or rel.startswith(folders) or not rel.endswith((".java", ".kt")):
                continue
            target = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            shutil.copyfile(os.path.join(base, name), target)


def native():
    """Builds each stand-in library of stubs/native (lib<name>.c) for the machine it runs on."""
    src = os.path.join(ROOT, "stubs", "native")
    dst = os.path.join(OUT, "native")
    os.makedirs(dst, exist_ok=True)
    if not os.path.isdir(src):
        return
    java_home = os.environ.get("JAVA_HOME") or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("javac"))))
    for name in sorted(os.listdir(src)):
        if name.endswith(".c"):
            run("gcc", "-shared", "-fPIC", "-O2", "-I" + os.path.join(java_home, "include"),
                "-I" + os.path.join(java_home, "include", "linux"), "-o",
                os.path.join(dst, name[:-2] + ".so"), os.path.join(src, name))


if __name__ == "__main__":
    os.makedirs(OUT, exist_ok=True)
    res_dirs, packages = unpack(fetch_aars())
    resources(res_dirs, packages)
    sources()
    native()
