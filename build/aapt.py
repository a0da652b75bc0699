#!/usr/bin/env python3
"""Runs Debian's aapt over the app's resources and those of every unpacked AAR.

Writes R for com.solvitec.dzmfkg and each library package (target/generated-sources/r),
the resource package Robolectric reads (target/resources.ap_) and the
test_config.properties that points Robolectric at it.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aar")
LIB_RES = os.path.join(TARGET, "aar-res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
GEN = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")


def rewrite(text):
    # 1. <id name="x"/> is not read by aapt 1.
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    # 2. android: attributes inside declare-styleable may not carry a format.
    def strip_format(match):
        return re.sub(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?',
                      r"<attr \1", match.group(0))

    return re.sub(r"<declare-styleable.*?</declare-styleable>", strip_format, text, flags=re.S)


def copy_library_res(name, src):
    dest = os.path.join(LIB_RES, name)
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    shutil.copytree(src, dest)
    defined, used = set(), set()
    for folder, _, files in os.walk(dest):
        for file in files:
            if not file.endswith(".xml"):
                continue
            path = os.path.join(folder, file)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = rewrite(text)
            defined.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text))
            defined.update(re.findall(r'<item\s+name="([^"]+)"\s+type="id"', text))
            used.update(re.findall(r'(?<![+:])@id/([A-Za-z0-9_]+)', text))
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    # 3. ids a library uses before (or without) declaring them.
    missing = sorted(used - defined)
    if missing:
        os.makedirs(os.path.join(dest, "values"), exist_ok=True)
        with open(os.path.join(dest, "values", "aapt_extra_ids.xml"), "w", encoding="utf-8") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for name in missing:
                f.write(f'    <item type="id" name="{name}"/>\n')
            f.write("</resources>\n")
    return dest


def unpack():
    """Unzips each AAR that the android-libs module copied into target/aar into a folder of its name."""
    for file in sorted(os.listdir(AARS)):
        if file.endswith(".aar"):
            folder = os.path.join(AARS, file[:-4])
            if not os.path.isdir(folder):
                with zipfile.ZipFile(os.path.join(AARS, file)) as archive:
                    archive.extractall(folder)


def main():
    packages, res_dirs = [], []
    for name in sorted(os.listdir(AARS)):
        if name.endswith(".aar"):
            continue
        manifest = os.path.join(AARS, name, "AndroidManifest.xml")
        if not os.path.isfile(manifest):
            continue
        with open(manifest, encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(AARS, name, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(copy_library_res(name, res))
            packages.append(package)
    os.makedirs(GEN, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-S", APP_RES]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-I", FRAMEWORK, "-A", ASSETS, "-J", GEN, "-F", APK,
                "--extra-packages", ":".join(sorted(set(packages)))]
    result = subprocess.run(command)
    if result.returncode != 0:
        sys.exit(result.returncode)
    config_dir = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_resource_apk={APK}\n")
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_merged_assets={ASSETS}\n")
        f.write("android_custom_package=com.solvitec.dzmfkg\n")


if __name__ == "__main__":
    unpack() if sys.argv[1:] == ["unpack"] else main()
